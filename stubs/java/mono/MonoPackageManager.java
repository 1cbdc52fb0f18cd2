package mono;

import android.content.Context;

/**
 * Stand-in for the .NET for Android runtime (a host that can't be had here). It keeps the
 * application's context and, as the runtime does when it loads the app, registers the
 * application class's public __md_methods, before Android calls its onCreate.
 */
public final class MonoPackageManager
{
	static Context context;

	private MonoPackageManager ()
	{
	}

	public static void setContext (Context context)
	{
		MonoPackageManager.context = context;
		Class<?> type = context.getClass ();
		try {
			mono.android.Runtime.register (type.getName (), type, (String) type.getField ("__md_methods").get (null));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("no __md_methods on " + type.getName (), e);
		}
	}
}
