/*
 * Passes network-info completion to a managed peer: the static block registers n_onFinished, the
 * constructor creates the managed object, and onFinished forwards its single String argument
 * unchanged.
 */
package mono.anetwork.channel;

public class NetworkInfo_NetworkInfoListenerImplementor
	implements
		mono.android.IGCUserPeer,
		anetwork.channel.NetworkInfo.NetworkInfoListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature (Ljava/lang/String;)V means one String parameter and a void return.
		__md_methods = 
			"n_onFinished:(Ljava/lang/String;)V:GetOnFinished_Ljava_lang_String_Handler:Anetwork.Channel.NetworkInfo/INetworkInfoListenerInvoker, UMengPushBinding.Android\n" +
			"";
		mono.android.Runtime.register ("Anetwork.Channel.NetworkInfo+INetworkInfoListenerImplementor, UMengPushBinding.Android", NetworkInfo_NetworkInfoListenerImplementor.class, __md_methods);
	}


	public NetworkInfo_NetworkInfoListenerImplementor ()
	{
		super ();
		if (getClass () == NetworkInfo_NetworkInfoListenerImplementor.class)
			mono.android.TypeManager.Activate ("Anetwork.Channel.NetworkInfo+INetworkInfoListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void onFinished (java.lang.String p0)
	{
		n_onFinished (p0);
	}

	private native void n_onFinished (java.lang.String p0);


	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated, so later additions reuse it; on a peer
		// that never added a reference this does nothing.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
