/*
 * Holds fixed record lengths and a BBG lookup map. The static block fills the map once at class
 * load, turning each BBG_STRING pair into a key and value.
 */
package de.branetor.kd0020jc.common.constants;

import java.util.HashMap;
import java.util.Map;

public class Constants {

	public static final int LAENGE_DSVZ = 237;
	public static final int LAENGE_DBZK = 94;
	public static final int LAENGE_DBKZ = 68;

	private static final String[][] BBG_STRING = {
			{ "2020", "00468750" }
	};

	public static final Map<String, String> BBG;
	static {
		BBG = new HashMap<>();
		for (String[] bbg : BBG_STRING) {
			BBG.put(bbg[0], bbg[1]);
		}
	}
}
