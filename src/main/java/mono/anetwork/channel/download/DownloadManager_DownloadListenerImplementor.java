/*
 * Relays download outcomes to a managed peer. The static block registers three native methods, and
 * the constructor creates the managed object. Then onFail, onProgress and onSuccess each pass
 * their arguments straight to the matching native method. References added through
 * monodroidAddReference stay reachable until monodroidClearReferences runs.
 */
package mono.anetwork.channel.download;

public class DownloadManager_DownloadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		anetwork.channel.download.DownloadManager.DownloadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFail:(IILjava/lang/String;)V:GetOnFail_IILjava_lang_String_Handler:Anetwork.Channel.Download.DownloadManager/IDownloadListenerInvoker, UMengPushBinding.Android\n" +
			"n_onProgress:(IJJ)V:GetOnProgress_IJJHandler:Anetwork.Channel.Download.DownloadManager/IDownloadListenerInvoker, UMengPushBinding.Android\n" +
			"n_onSuccess:(ILjava/lang/String;)V:GetOnSuccess_ILjava_lang_String_Handler:Anetwork.Channel.Download.DownloadManager/IDownloadListenerInvoker, UMengPushBinding.Android\n" +
			"";
		mono.android.Runtime.register ("Anetwork.Channel.Download.DownloadManager+IDownloadListenerImplementor, UMengPushBinding.Android", DownloadManager_DownloadListenerImplementor.class, __md_methods);
	}


	public DownloadManager_DownloadListenerImplementor ()
	{
		super ();
		if (getClass () == DownloadManager_DownloadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Anetwork.Channel.Download.DownloadManager+IDownloadListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void onFail (int p0, int p1, java.lang.String p2)
	{
		n_onFail (p0, p1, p2);
	}

	private native void n_onFail (int p0, int p1, java.lang.String p2);


	public void onProgress (int p0, long p1, long p2)
	{
		// Both longs pass through unchanged; no range check or conversion happens on the Java
		// side.
		n_onProgress (p0, p1, p2);
	}

	private native void n_onProgress (int p0, long p1, long p2);


	public void onSuccess (int p0, java.lang.String p1)
	{
		n_onSuccess (p0, p1);
	}

	private native void n_onSuccess (int p0, java.lang.String p1);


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
