// Stand-in for the Mono runtime's Runtime, which the host app provides on a device. register is
// native, in stubs/runtime.c: it binds each n_ method of the list to a closure that hands the
// handler entry, the peer and the boxed arguments to call, which keeps them in place of a managed
// handler.
package mono.android;

public class Runtime
{
	/** Each type registered, in order, as { managed type name, Java class, method list }. */
	public static final java.util.List<java.lang.Object[]> registered = java.util.Collections.synchronizedList (new java.util.ArrayList<java.lang.Object[]> ());

	/** Each call of a bound n_ method, in order, as { handler entry, peer, arguments }. */
	public static final java.util.List<java.lang.Object[]> calls = java.util.Collections.synchronizedList (new java.util.ArrayList<java.lang.Object[]> ());

	static {
		System.loadLibrary ("monoruntime");
	}

	public static native void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods);

	static void keepRegistration (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods)
	{
		registered.add (new java.lang.Object[] { managedType, nativeClass, methods });
	}

	static void call (java.lang.String handler, java.lang.Object peer, java.lang.Object[] args)
	{
		calls.add (new java.lang.Object[] { handler, peer, args });
	}
}
