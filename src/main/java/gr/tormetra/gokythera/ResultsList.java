package gr.tormetra.gokythera;

/**
 * One row of a results list: title, subtitle, the distance as shown and as a number for sorting,
 * and the database row id (0 for the map and gallery rows).
 */
public class ResultsList {
	private String resultTitle;
	private String resultSubTitle;
	private String resultDistance;
	/**
	 * Sort on this, not on resultDistance: compared as text, "10" sorts before "9".
	 */
	private double resultDistanceNumber;
	private long rowId;

	public String getResultTitle() {
		return resultTitle;
	}

	public void setResultTitle(String resultTitle) {
		this.resultTitle = resultTitle;
	}

	public String getResultSubTitle() {
		return resultSubTitle;
	}

	public void setResultSubTitle(String resultSubTitle) {
		this.resultSubTitle = resultSubTitle;
	}

	public String getResultDistance() {
		return resultDistance;
	}

	public void setResultDistance(String resultDistance) {
		this.resultDistance = resultDistance;
	}

	public double getResultDistanceNumber() {
		return resultDistanceNumber;
	}

	public void setResultDistanceNumber(double resultDistanceNumber) {
		this.resultDistanceNumber = resultDistanceNumber;
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}
}
