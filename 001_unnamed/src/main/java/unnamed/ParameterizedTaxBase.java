/*
 * Pairs two form rows through RowPairBase and adds no behaviour of its own.
 */
package unnamed;

public class ParameterizedTaxBase extends RowPairBase {
	public ParameterizedTaxBase(FormRow row1, FormRow row2) {
		super(row1, row2);
	}
}
