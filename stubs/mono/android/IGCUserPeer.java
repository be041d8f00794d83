// Stand-in for the Mono runtime's peer interface, which the host app provides on a device. It holds
// only the two methods that the peers implement.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
