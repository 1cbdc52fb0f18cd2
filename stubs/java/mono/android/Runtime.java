package mono.android;

import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the .NET for Android runtime (a host that can't be had here). register binds
 * every native method listed in a wrapper's __md_methods ("n_name:JNI signature:handler...",
 * one a line) to a peer in libmonostub that records the call under {@link #TAG} and runs the
 * overridden base method, as a managed override with only a base call does.
 */
public final class Runtime
{
	public static final String TAG = "monodroid";

	private static final Set<Class<?>> registered = new HashSet<> ();

	static {
		System.loadLibrary ("monostub");
	}

	private Runtime ()
	{
	}

	public static synchronized void register (String managedType, Class<?> type, String methods)
	{
		if (!registered.add (type))
			return;
		Log.d (TAG, "register " + managedType + " as " + type.getName ());
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			bind (type, parts [0], parts [1]);
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	/** Called by the peer for each call that reaches it. */
	static void record (Object peer, String name, Object[] args)
	{
		Log.d (TAG, peer.getClass ().getName () + "." + name + Arrays.deepToString (args));
	}
}
