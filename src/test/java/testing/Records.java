package testing;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the runtime's stand-in recorded in the Android log: activations and the calls that reached a peer. */
public final class Records {
	private Records() {
	}

	public static List<String> records() {
		return ShadowLog.getLogsForTag(mono.android.Runtime.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** Each text is part of a record, in this order. */
	public static void assertRecorded(String... expected) {
		int from = 0;
		List<String> records = records();
		for (String text : expected) {
			while (from < records.size() && !records.get(from).contains(text))
				from++;
			assertTrue("not recorded in order: " + text + " in " + records, from++ < records.size());
		}
	}
}
