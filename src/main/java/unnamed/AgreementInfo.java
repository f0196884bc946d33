package unnamed;

import java.util.List;

public class AgreementInfo extends ConsentResult {
	
	public String title;
	public String subtitle;
	public String description;
	public String imageUrl;
	public String category;
	public List<String> tags;
	public String link;
	public boolean autoPlay;
	public boolean closable;
	public boolean sticky;
	public boolean visible;
	public int priority;
	public Long timestamp;
	/** The server's answer code (200: an answer). */
	public int code;
	/** The privacy policy page and how the launch shows it. */
	public String policyUrl;
	public long displayTime;
	public boolean clickPopup;
	/** Stop operation: the app is closed for good, with this title and text. */
	public boolean blocked;
	public String stopTitle;
	public String stopContent;
	/** Offline (logout) hint and whether the launch may go on after it, until expiry. */
	public boolean offlineMode;
	public boolean stopEnabled;
	public Long expiry;
}
