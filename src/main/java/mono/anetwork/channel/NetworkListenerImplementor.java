/*
 * Gives a network listener a Java identity backed by a managed peer; since the method string is
 * empty, registration binds no native methods, and the class only activates its managed object and
 * tracks references for the runtime.
 */
package mono.anetwork.channel;

public class NetworkListenerImplementor
	implements
		mono.android.IGCUserPeer,
		anetwork.channel.NetworkListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Anetwork.Channel.INetworkListenerImplementor, UMengPushBinding.Android", NetworkListenerImplementor.class, __md_methods);
	}


	public NetworkListenerImplementor ()
	{
		super ();
		if (getClass () == NetworkListenerImplementor.class)
			mono.android.TypeManager.Activate ("Anetwork.Channel.INetworkListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation leaves the list null until a reference is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
