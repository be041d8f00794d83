package mono;

import static org.junit.Assert.*;

import anet.channel.strategy.dispatch.DispatchEvent;
import com.taobao.accs.base.TaoBaseService;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import mono.anet.channel.strategy.dispatch.HttpDispatcher_IDispatchEventListenerImplementor;
import mono.anet.channel.util.AppLifecycle_AppLifecycleListenerImplementor;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.anetwork.channel.NetworkInfo_NetworkInfoListenerImplementor;
import mono.anetwork.channel.NetworkListenerImplementor;
import mono.anetwork.channel.download.DownloadManager_DownloadListenerImplementor;
import mono.com.taobao.accs.base.AccsDataListenerImplementor;
import org.junit.Before;
import org.junit.Test;

public class PeersTest
{
	/**
	 * Runtime.registered is deliberately not cleared. A class registers only once, when it is
	 * first initialized, so clearing the list would lose entries for peers that an earlier test
	 * has already loaded.
	 */
	@Before
	public void forget ()
	{
		Runtime.calls.clear ();
		TypeManager.activated.clear ();
	}


	/** The handler entry that a peer's own list gives for its n_ method: handler and invoker type. */
	static String handler (String methods, String name)
	{
		// Matching on name plus ':' keeps a name such as n_onData from matching a longer name that
		// starts with it. The search for the next colon starts after the name's own colon, so it
		// skips the signature field, and everything after it is returned. For n_onFail that is
		// "GetOnFail_IILjava_lang_String_Handler:Anetwork.Channel.Download.DownloadManager/IDownloadListenerInvoker,
		// UMengPushBinding.Android".
		for (String line : methods.split ("\n"))
			if (line.startsWith (name + ":"))
				return line.substring (line.indexOf (':', name.length () + 1) + 1);
		// A name that is missing from the list fails the test, with the name as the message.
		throw new AssertionError (name);
	}


	/** Asserts that call i went to the handler of the n_ method name, from peer, with args. */
	static void assertCall (int i, String methods, String name, Object peer, Object... args)
	{
		// Callers check Runtime.calls.size () first, so a missing call fails there and not with an
		// index exception.
		Object[] call = Runtime.calls.get (i);
		assertEquals (handler (methods, name), call[0]);
		assertSame (peer, call[1]);
		// Elements are compared with equals, so the boxed types must match as well: an expected
		// Integer 3 never equals a recorded Long 3.
		assertArrayEquals (args, (Object[]) call[2]);
	}


	@Test
	public void networkListenerRegistersAndActivates () throws Exception
	{
		// Class.forName initializes the class and so triggers registration. The class may already
		// have been loaded by an earlier test, so the check below scans the whole list rather than
		// its last entry.
		Class.forName (NetworkListenerImplementor.class.getName ());
		String type = "Anetwork.Channel.INetworkListenerImplementor, UMengPushBinding.Android";
		boolean found = false;
		for (Object[] entry : Runtime.registered)
			found |= type.equals (entry[0]) && entry[1] == NetworkListenerImplementor.class && "".equals (entry[2]);
		assertTrue (found);

		Object peer = new NetworkListenerImplementor ();
		// Exactly one activation is expected, because @Before emptied the list and only one peer
		// is constructed.
		assertEquals (1, TypeManager.activated.size ());
		assertEquals (type, TypeManager.activated.get (0)[0]);
		assertSame (peer, TypeManager.activated.get (0)[1]);
	}


	@Test
	public void networkInfoFinishedForwardsStringAndNull ()
	{
		NetworkInfo_NetworkInfoListenerImplementor peer = new NetworkInfo_NetworkInfoListenerImplementor ();
		String methods = NetworkInfo_NetworkInfoListenerImplementor.__md_methods;
		peer.onFinished ("wifi");
		peer.onFinished (null);
		assertEquals (2, Runtime.calls.size ());
		assertCall (0, methods, "n_onFinished", peer, "wifi");
		// The cast makes varargs build the array { null }. A bare null would be passed as the
		// whole Object[] itself.
		assertCall (1, methods, "n_onFinished", peer, (Object) null);
	}


	@Test
	public void downloadCallbacksReachTheirOwnHandlers ()
	{
		DownloadManager_DownloadListenerImplementor peer = new DownloadManager_DownloadListenerImplementor ();
		String methods = DownloadManager_DownloadListenerImplementor.__md_methods;
		// 5000000000L lies outside int range and Long.MIN_VALUE is the extreme negative value, so
		// both check that longs arrive unchanged.
		peer.onProgress (3, 5000000000L, Long.MIN_VALUE);
		peer.onSuccess (4, "/tmp/file");
		peer.onFail (5, -1, "timeout");
		assertEquals (3, Runtime.calls.size ());
		assertCall (0, methods, "n_onProgress", peer, 3, 5000000000L, Long.MIN_VALUE);
		assertCall (1, methods, "n_onSuccess", peer, 4, "/tmp/file");
		assertCall (2, methods, "n_onFail", peer, 5, -1, "timeout");
		// assertCall only compares against the peer's own list, so this pins the exact handler
		// string once.
		assertEquals ("GetOnFail_IILjava_lang_String_Handler:Anetwork.Channel.Download.DownloadManager/IDownloadListenerInvoker, UMengPushBinding.Android", Runtime.calls.get (2)[0]);
	}


	@Test
	public void accsCallbacksReachTheirOwnHandlers ()
	{
		AccsDataListenerImplementor peer = new AccsDataListenerImplementor ();
		String methods = AccsDataListenerImplementor.__md_methods;
		TaoBaseService.ExtraInfo extra = new TaoBaseService.ExtraInfo ();
		TaoBaseService.ConnectInfo connect = new TaoBaseService.ConnectInfo ("host", true, false);
		// The negative byte checks that the array arrives unchanged; it is the same instance, so
		// assertArrayEquals also finds it equal.
		byte[] data = { 1, -2, 3 };
		// The callbacks are invoked in alphabetical order, and the index passed to each assertCall
		// below follows that order.
		peer.onAntiBrush (true, extra);
		peer.onBind ("service", 200, extra);
		peer.onConnected (connect);
		peer.onData ("service", "user", "id", data, extra);
		peer.onDisconnected (connect);
		peer.onResponse ("service", "id", -7, data, extra);
		peer.onSendData ("service", "id", 0, extra);
		peer.onUnbind ("service", 300, extra);
		assertEquals (8, Runtime.calls.size ());
		assertCall (0, methods, "n_onAntiBrush", peer, true, extra);
		assertCall (1, methods, "n_onBind", peer, "service", 200, extra);
		assertCall (2, methods, "n_onConnected", peer, connect);
		assertCall (3, methods, "n_onData", peer, "service", "user", "id", data, extra);
		assertCall (4, methods, "n_onDisconnected", peer, connect);
		assertCall (5, methods, "n_onResponse", peer, "service", "id", -7, data, extra);
		assertCall (6, methods, "n_onSendData", peer, "service", "id", 0, extra);
		assertCall (7, methods, "n_onUnbind", peer, "service", 300, extra);
	}


	@Test
	public void lifecycleCallbacksReachTheirOwnHandlers ()
	{
		AppLifecycle_AppLifecycleListenerImplementor peer = new AppLifecycle_AppLifecycleListenerImplementor ();
		String methods = AppLifecycle_AppLifecycleListenerImplementor.__md_methods;
		peer.forground ();
		peer.background ();
		assertEquals (2, Runtime.calls.size ());
		assertCall (0, methods, "n_forground", peer);
		assertCall (1, methods, "n_background", peer);
	}


	@Test
	public void dispatchEventReachesItsHandler ()
	{
		HttpDispatcher_IDispatchEventListenerImplementor peer = new HttpDispatcher_IDispatchEventListenerImplementor ();
		DispatchEvent event = new DispatchEvent (DispatchEvent.DNSFAIL, "extra");
		peer.onEvent (event);
		assertEquals (1, Runtime.calls.size ());
		assertCall (0, HttpDispatcher_IDispatchEventListenerImplementor.__md_methods, "n_onEvent", peer, event);
	}


	@Test
	public void addedReferenceStaysReachableUntilCleared () throws Exception
	{
		// A weak reference is enqueued only after its object is collected. So an empty queue after
		// a GC means the peer still holds the object strongly.
		NetworkListenerImplementor peer = new NetworkListenerImplementor ();
		ReferenceQueue<Object> queue = new ReferenceQueue<Object> ();
		WeakReference<Object> held = new WeakReference<Object> (new Object (), queue);
		peer.monodroidAddReference (held.get ());
		System.gc ();
		// remove (200) waits up to 200 ms and returns null if nothing was enqueued in that time.
		assertNull (queue.remove (200));
		assertNotNull (held.get ());

		peer.monodroidClearReferences ();
		Reference<?> gone = null;
		// System.gc is only a request, so the test retries up to 50 times with 100 ms waits, about
		// 5 s in all, before giving up.
		for (int i = 0; i < 50 && gone == null; i++) {
			System.gc ();
			gone = queue.remove (100);
		}
		// The queue hands back the WeakReference object itself, so the test compares it by
		// identity.
		assertSame (held, gone);
	}


	@Test
	public void subclassOfPeerIsNotActivated ()
	{
		// An anonymous subclass of a peer is expected to produce no activation; only an instance
		// of the exact peer class is activated.
		new AppLifecycle_AppLifecycleListenerImplementor ()
		{
		};
		assertTrue (TypeManager.activated.isEmpty ());
	}


	@Test
	public void clearingBeforeAnyAddDoesNothing ()
	{
		// The test has no assertion and passes as long as clearing with nothing added throws no
		// exception.
		new AccsDataListenerImplementor ().monodroidClearReferences ();
	}
}
