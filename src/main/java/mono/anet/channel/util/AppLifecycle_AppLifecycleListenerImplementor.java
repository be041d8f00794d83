/*
 * Forwards app background and foreground notifications to a managed peer. Registration in the
 * static block binds both native methods, and the constructor creates the managed object. Then
 * background and forground each call their native counterpart with no arguments and do no other
 * work.
 */
package mono.anet.channel.util;

public class AppLifecycle_AppLifecycleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		anet.channel.util.AppLifecycle.AppLifecycleListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_background:()V:GetBackgroundHandler:Anet.Channel.Util.AppLifecycle/IAppLifecycleListenerInvoker, UMengPushBinding.Android\n" +
			"n_forground:()V:GetForgroundHandler:Anet.Channel.Util.AppLifecycle/IAppLifecycleListenerInvoker, UMengPushBinding.Android\n" +
			"";
		mono.android.Runtime.register ("Anet.Channel.Util.AppLifecycle+IAppLifecycleListenerImplementor, UMengPushBinding.Android", AppLifecycle_AppLifecycleListenerImplementor.class, __md_methods);
	}


	public AppLifecycle_AppLifecycleListenerImplementor ()
	{
		super ();
		// The exact-class check skips activation for subclasses, so this type's managed object is
		// created only for instances of this class itself.
		if (getClass () == AppLifecycle_AppLifecycleListenerImplementor.class)
			mono.android.TypeManager.Activate ("Anet.Channel.Util.AppLifecycle+IAppLifecycleListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void background ()
	{
		n_background ();
	}

	private native void n_background ();


	public void forground ()
	{
		n_forground ();
	}

	private native void n_forground ();


	/**
	 * The list is created on the first added reference, so a peer that never receives one holds no
	 * list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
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
