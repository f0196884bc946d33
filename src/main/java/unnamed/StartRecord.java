package unnamed;

/** The day the app was first started, as a formatted date; empty until then. */
public class StartRecord {

    public String startDate = "";

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
