/*
 * Script function named log that writes to the sink of a ScriptLogger. With one argument, the
 * argument is the message, logged at level 3. Otherwise the first argument selects a level, the
 * second is the message, and arguments 2 to 4 become extra strings. Every call returns UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
	public final ScriptLogger logger;

	public final boolean immediate, persistent;
	public LogFunction(ScriptLogger logger, boolean immediate, boolean persistent) {
		super("log");
		this.logger = logger;
		this.immediate = immediate;
		this.persistent = persistent;
	}

	@Override
	public final ConfigEntry zza(ScriptScope scope, List list) {
		ScriptHelpers.zzi("log", 1, list);
		if (list.size() == 1) {
			ScriptLogger.getLogSink(this.logger).zza(3, scope.zzb((ConfigEntry) list.get(0)).zzi(), Collections.<String>emptyList(), this.immediate, this.persistent);
			return ConfigEntry.UNDEFINED;
		}
		// Map the first argument to the logger's level
		int i;
		// Level codes map to 2→4, 3→1, 5→5 and 6→2; any other code falls back to 3.
		switch (ScriptHelpers.zzb(scope.zzb((ConfigEntry) list.get(0)).zzh())) {
			case 2:
				i = 4;
				break;
			case 3:
				i = 1;
				break;
			case 5:
				i = 5;
				break;
			case 6:
				i = 2;
				break;
			default:
				i = 3;
				break;
		}
		String str = scope.zzb((ConfigEntry) list.get(1)).zzi();
		if (list.size() == 2) {
			ScriptLogger.getLogSink(this.logger).zza(i, str,Collections.<String>emptyList(), this.immediate, this.persistent);
			return ConfigEntry.UNDEFINED;
		}
		ArrayList arrayList = new ArrayList();
		// At most three extra arguments are kept: for example, a list of 7 adds only indices 2, 3
		// and 4.
		for (int i2 = 2; i2 < Math.min(list.size(), 5); i2++) {
			arrayList.add(scope.zzb((ConfigEntry) list.get(i2)).zzi());
		}
		ScriptLogger.getLogSink(this.logger).zza(i, str, arrayList, this.immediate, this.persistent);
		return ConfigEntry.UNDEFINED;
	}
}
