package mono.android;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the .NET for Android runtime (a host that can't be had here): activating a
 * managed peer records its type, constructor signature and arguments under Runtime.TAG.
 */
public final class TypeManager
{
	private TypeManager ()
	{
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		Log.d (Runtime.TAG, "activate " + typeName + " (" + signature + ") " + Arrays.deepToString (args));
	}
}
