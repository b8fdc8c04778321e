/*
 * Keeps one immutable set of ad settings, all as strings, behind plain getters; the private
 * constructor makes control the only instance there is.
 */
package galnerel.sdknew.utils;

/**
 * The app's ad settings. nClick reads them when it loads: ads type "1" is AdMob, "2" is StartApp
 * and any other value runs no ad code; an interstitial comes every interval-th click.
 */
public class Data {

	/**
	 * Built once when the class loads. An interval of "3" puts the interstitial on every third
	 * counted click: in AdsTest, with the counter reset to 1, the third back press is the one that
	 * shows it.
	 */
	public static final Data control = new Data("1", "3",
			"ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/1033173712",
			"200000000", "com.ObneDex.Build_Asw3");

	private final String babe_ads_type;
	private final String babe_interval_ads;
	private final String adunit_banner;
	private final String adunit_inter;
	private final String babe_idstartapp;
	private final String babe_packagename;

	private Data(String babe_ads_type, String babe_interval_ads, String adunit_banner,
			String adunit_inter, String babe_idstartapp, String babe_packagename) {
		this.babe_ads_type = babe_ads_type;
		this.babe_interval_ads = babe_interval_ads;
		this.adunit_banner = adunit_banner;
		this.adunit_inter = adunit_inter;
		this.babe_idstartapp = babe_idstartapp;
		this.babe_packagename = babe_packagename;
	}

	public String getBabe_ads_type() {
		return babe_ads_type;
	}

	public String getBabe_interval_ads() {
		return babe_interval_ads;
	}

	public String getAdunit_banner() {
		return adunit_banner;
	}

	public String getAdunit_inter() {
		return adunit_inter;
	}

	public String getBabe_idstartapp() {
		return babe_idstartapp;
	}

	public String getBabe_packagename() {
		return babe_packagename;
	}
}
