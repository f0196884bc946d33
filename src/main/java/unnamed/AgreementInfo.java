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
}
