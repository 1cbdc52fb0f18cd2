package mono.android;

/**
 * Stand-in for the .NET for Android runtime (a host that can't be had here): a Java peer of a
 * managed object keeps the Java objects its peer references until they are cleared.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
