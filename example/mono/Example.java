package mono;

/**
 * Does the Mono runtime's part for the six peers, on the stand-in runtime: creates each peer, so
 * that its class registers and the peer activates, calls each callback as the push SDK would, and
 * prints what the stand-in runtime received.
 */
public class Example
{
	public static void main (String[] args) throws Exception
	{
		// extra and connect are shared by several callbacks, so the same instance shows up in more
		// than one printed call.
		com.taobao.accs.base.TaoBaseService.ExtraInfo extra = new com.taobao.accs.base.TaoBaseService.ExtraInfo ();
		extra.fromPackage = "com.example.app";
		com.taobao.accs.base.TaoBaseService.ConnectInfo connect = new com.taobao.accs.base.TaoBaseService.ConnectInfo ("accs.example.com", true, false);
		// show prints byte arrays decoded as UTF-8, so this prints back as bytes "hello".
		byte[] data = "hello".getBytes ("UTF-8");

		// Only constructed, never called: it appears in the activation report but adds no call.
		new mono.anetwork.channel.NetworkListenerImplementor ();

		new mono.anetwork.channel.NetworkInfo_NetworkInfoListenerImplementor ().onFinished ("wifi");

		mono.anetwork.channel.download.DownloadManager_DownloadListenerImplementor download = new mono.anetwork.channel.download.DownloadManager_DownloadListenerImplementor ();
		// 5000000000 is above Integer.MAX_VALUE (2147483647), so seeing it printed whole shows
		// that the long argument reached the recorded call without being narrowed.
		download.onProgress (1, 4096L, 5000000000L);
		download.onSuccess (1, "/sdcard/push.apk");
		download.onFail (2, -404, "not found");

		mono.com.taobao.accs.base.AccsDataListenerImplementor accs = new mono.com.taobao.accs.base.AccsDataListenerImplementor ();
		accs.onConnected (connect);
		accs.onBind ("push", 200, extra);
		accs.onSendData ("push", "data-1", 200, extra);
		accs.onData ("push", "user-1", "data-2", data, extra);
		accs.onResponse ("push", "data-1", 200, data, extra);
		accs.onAntiBrush (true, extra);
		accs.onUnbind ("push", 200, extra);
		accs.onDisconnected (connect);

		mono.anet.channel.util.AppLifecycle_AppLifecycleListenerImplementor lifecycle = new mono.anet.channel.util.AppLifecycle_AppLifecycleListenerImplementor ();
		lifecycle.forground ();
		lifecycle.background ();

		new mono.anet.channel.strategy.dispatch.HttpDispatcher_IDispatchEventListenerImplementor ().onEvent (new anet.channel.strategy.dispatch.DispatchEvent (anet.channel.strategy.dispatch.DispatchEvent.DNSSUCCESS, "amdc.example.com"));

		// activation[0] is the managed type name that the peer passed to Activate; the instance in
		// activation[1] is not printed.
		for (Object[] activation : mono.android.TypeManager.activated)
			System.out.println ("activated " + activation[0]);
		// call[0] is the handler entry and call[2] holds the boxed arguments; the peer in call[1]
		// is left out of the line.
		for (Object[] call : mono.android.Runtime.calls) {
			StringBuilder line = new StringBuilder ("called " + call[0] + " (");
			for (Object arg : (Object[]) call[2])
				line.append (line.charAt (line.length () - 1) == '(' ? "" : ", ").append (show (arg));
			System.out.println (line.append (")"));
		}
	}


	/** Strings quoted, byte arrays as text, the SDK's data classes with their public fields. */
	static String show (Object value) throws Exception
	{
		// Byte arrays are tested first, because arrays would otherwise fall through to the
		// reflective branch and print no elements.
		if (value instanceof byte[])
			return "bytes \"" + new String ((byte[]) value, "UTF-8") + "\"";
		if (value instanceof String)
			return "\"" + value + "\"";
		// null has to be handled here, before value.getClass () is called below.
		if (value == null || value instanceof Number || value instanceof Boolean)
			return String.valueOf (value);
		StringBuilder fields = new StringBuilder (value.getClass ().getName () + " {");
		// getFields returns only public fields, including inherited ones. Static fields are
		// skipped so that constants do not show up as data. field.get can throw
		// IllegalAccessException, which is why show declares throws Exception.
		for (java.lang.reflect.Field field : value.getClass ().getFields ())
			if (!java.lang.reflect.Modifier.isStatic (field.getModifiers ()))
				fields.append (" " + field.getName () + "=" + show (field.get (value)));
		return fields + " }";
	}
}
