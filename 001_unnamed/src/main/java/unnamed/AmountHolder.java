/*
 * Holds four amount cells, each created empty in the constructor, and a nullable Double value that
 * starts null and is changed only through setValue. The getters return the same cell objects each
 * time, so callers edit them in place.
 */
package unnamed;

class AmountHolder {
	private DoubleCell taxableAmount;
	private DoubleCell withheldAmount;
	private DoubleCell refundAmount;      
	private DoubleCell creditAmount;      
	private Double value;
	final KurslisteEditor editor;
	
	public AmountHolder(KurslisteEditor editor){
		this.editor = editor;
		taxableAmount = new DoubleCell();
		withheldAmount = new DoubleCell();
		refundAmount = new DoubleCell();
		creditAmount = new DoubleCell();
		value = null;
	}
	
	public DoubleCell getTaxableAmount() {
		return taxableAmount;
	}
	
	public DoubleCell getWithheldAmount() {
		return withheldAmount;
	}
	
	public DoubleCell getRefundAmount() {
		return refundAmount;
	}
	
	public DoubleCell getCreditAmount() {
		return creditAmount;
	}

	public Double getValue() {
		return value;
	}
	
	public void setValue(Double value) {
		this.value = value;
	}
}
