/*
 * Relays connection, binding and message callbacks from Java to a managed peer. The static block
 * registers eight native methods, the constructor creates the matching managed object, and each
 * public callback forwards its arguments unchanged to its native twin. Since the static block runs
 * before any instance exists, the natives are bound before the first callback can arrive. The
 * reference list lets the runtime keep Java objects reachable while the managed peer uses them.
 */
package mono.com.taobao.accs.base;

public class AccsDataListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.taobao.accs.base.AccsDataListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAntiBrush:(ZLcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnAntiBrush_ZLcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onBind:(Ljava/lang/String;ILcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnBind_Ljava_lang_String_ILcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onConnected:(Lcom/taobao/accs/base/TaoBaseService$ConnectInfo;)V:GetOnConnected_Lcom_taobao_accs_base_TaoBaseService_ConnectInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onData:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[BLcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnData_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_arrayBLcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onDisconnected:(Lcom/taobao/accs/base/TaoBaseService$ConnectInfo;)V:GetOnDisconnected_Lcom_taobao_accs_base_TaoBaseService_ConnectInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onResponse:(Ljava/lang/String;Ljava/lang/String;I[BLcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnResponse_Ljava_lang_String_Ljava_lang_String_IarrayBLcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onSendData:(Ljava/lang/String;Ljava/lang/String;ILcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnSendData_Ljava_lang_String_Ljava_lang_String_ILcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"n_onUnbind:(Ljava/lang/String;ILcom/taobao/accs/base/TaoBaseService$ExtraInfo;)V:GetOnUnbind_Ljava_lang_String_ILcom_taobao_accs_base_TaoBaseService_ExtraInfo_Handler:Com.Taobao.Accs.Base.IAccsDataListenerInvoker, UMengPushBinding.Android\n" +
			"";
		// The first argument names the managed type that this Java class stands for; it is the
		// same name passed to Activate in the constructor.
		mono.android.Runtime.register ("Com.Taobao.Accs.Base.IAccsDataListenerImplementor, UMengPushBinding.Android", AccsDataListenerImplementor.class, __md_methods);
	}


	public AccsDataListenerImplementor ()
	{
		super ();
		// Without the exact-class check, a subclass instance would also activate this managed
		// type; the empty signature and empty argument array match the parameterless constructor
		// called here.
		if (getClass () == AccsDataListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Taobao.Accs.Base.IAccsDataListenerImplementor, UMengPushBinding.Android", "", this, new java.lang.Object[] {  });
	}


	public void onAntiBrush (boolean p0, com.taobao.accs.base.TaoBaseService.ExtraInfo p1)
	{
		n_onAntiBrush (p0, p1);
	}

	private native void n_onAntiBrush (boolean p0, com.taobao.accs.base.TaoBaseService.ExtraInfo p1);


	public void onBind (java.lang.String p0, int p1, com.taobao.accs.base.TaoBaseService.ExtraInfo p2)
	{
		n_onBind (p0, p1, p2);
	}

	private native void n_onBind (java.lang.String p0, int p1, com.taobao.accs.base.TaoBaseService.ExtraInfo p2);


	public void onConnected (com.taobao.accs.base.TaoBaseService.ConnectInfo p0)
	{
		n_onConnected (p0);
	}

	private native void n_onConnected (com.taobao.accs.base.TaoBaseService.ConnectInfo p0);


	/**
	 * All five arguments, including the byte payload, go to n_onData in the same order; null
	 * values are passed on without any check here.
	 */
	public void onData (java.lang.String p0, java.lang.String p1, java.lang.String p2, byte[] p3, com.taobao.accs.base.TaoBaseService.ExtraInfo p4)
	{
		n_onData (p0, p1, p2, p3, p4);
	}

	private native void n_onData (java.lang.String p0, java.lang.String p1, java.lang.String p2, byte[] p3, com.taobao.accs.base.TaoBaseService.ExtraInfo p4);


	public void onDisconnected (com.taobao.accs.base.TaoBaseService.ConnectInfo p0)
	{
		n_onDisconnected (p0);
	}

	private native void n_onDisconnected (com.taobao.accs.base.TaoBaseService.ConnectInfo p0);


	public void onResponse (java.lang.String p0, java.lang.String p1, int p2, byte[] p3, com.taobao.accs.base.TaoBaseService.ExtraInfo p4)
	{
		n_onResponse (p0, p1, p2, p3, p4);
	}

	private native void n_onResponse (java.lang.String p0, java.lang.String p1, int p2, byte[] p3, com.taobao.accs.base.TaoBaseService.ExtraInfo p4);


	public void onSendData (java.lang.String p0, java.lang.String p1, int p2, com.taobao.accs.base.TaoBaseService.ExtraInfo p3)
	{
		n_onSendData (p0, p1, p2, p3);
	}

	private native void n_onSendData (java.lang.String p0, java.lang.String p1, int p2, com.taobao.accs.base.TaoBaseService.ExtraInfo p3);


	public void onUnbind (java.lang.String p0, int p1, com.taobao.accs.base.TaoBaseService.ExtraInfo p2)
	{
		n_onUnbind (p0, p1, p2);
	}

	private native void n_onUnbind (java.lang.String p0, int p1, com.taobao.accs.base.TaoBaseService.ExtraInfo p2);


	/**
	 * Adding the same object twice stores it twice, since ArrayList keeps duplicates; all entries
	 * stay reachable until monodroidClearReferences runs.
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

	/**
	 * Null until the first monodroidAddReference call; as a raw ArrayList it can hold any object
	 * type.
	 */
	private java.util.ArrayList refList;
}
