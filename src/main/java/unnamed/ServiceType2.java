/*
 * Lists service types, each tied to a fixed string value that need not match the constant's name;
 * LUCKY_WHEEL, for example, carries "lixi".
 */
package unnamed;

public enum ServiceType2 {
	TRUYEN_HINH("channel"),
	GALAXY_PLAY("galaxy_play"),
	TVOD("tvod"),
	CLOUDGAME("cloudgame"),
	APPSTORE("appstore"),
	SU_KIEN_TRUC_TIEP("su_kien_truc_tiep"),
	SEARCH("search"),
	SETTING("setting"),
	LUCKY_WHEEL("lixi"),
	ELOFUN("elofun"),
	HNTH("HNTT"),
	FEATURED("feature");

	public final String value;

	private ServiceType2(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
