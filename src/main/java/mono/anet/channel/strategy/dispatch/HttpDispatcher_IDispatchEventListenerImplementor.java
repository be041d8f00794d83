/*
 * Forwards dispatch-event callbacks from Java code to a managed peer. The static block registers
 * the native method with the runtime, the constructor creates the matching managed object, and
 * onEvent hands each event to it through n_onEvent. The reference list keeps Java objects
 * reachable while the managed side holds them.
 */
package mono.anet.channel.strategy.dispatch;

public class HttpDispatcher_IDispatchEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		anet.channel.strategy.dispatch.HttpDispatcher.IDispatchEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method, its JNI signature, the managed handler
		// getter and the invoker type; here one entry binds n_onEvent, which takes one
		// DispatchEvent and returns void.
		__md_methods = 
			"n_onEvent:(Lanet/channel/strategy/dispatch/DispatchEvent;)V:GetOnEvent_Lanet_channel_strategy_dispatch_DispatchEvent_Handler:Anet.Channel.Strategy.Dispatch.HttpDispatcher/IDispatchEventListenerInvoker, UMengPushBinding.Android\n" +
			"";
		mono.android.Runtime.register ("Anet.Channel.Strategy.Dispatch.HttpDispatcher+IDispatchEventListenerImplementor, UMengPushBinding.Android", HttpDispatcher_IDispatchEventListenerImplementor.class, __md_methods);
	}


	public HttpDispatcher_IDispatchEventListenerImplementor ()
	{
		super ();
		if (getClass () == HttpDispatcher_IDispatchEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Anet.Channel.Strategy.Dispatch.HttpDispatcher+IDispatchEventListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void onEvent (anet.channel.strategy.dispatch.DispatchEvent p0)
	{
		n_onEvent (p0);
	}

	private native void n_onEvent (anet.channel.strategy.dispatch.DispatchEvent p0);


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
