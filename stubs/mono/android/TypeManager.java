// Stand-in for the Mono runtime's TypeManager, which the host app provides on a device. Activate
// creates no managed object here: it keeps the type name and the instance that it was given.
package mono.android;

public class TypeManager
{
	/** Each activation, in order, as { managed type name, Java instance }. */
	public static final java.util.List<java.lang.Object[]> activated = java.util.Collections.synchronizedList (new java.util.ArrayList<java.lang.Object[]> ());

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// sig and parameterList are ignored here, whereas Xamarin's TypeManager uses them to
		// choose and call the matching managed constructor.
		activated.add (new java.lang.Object[] { typeName, instance });
	}
}
