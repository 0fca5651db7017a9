/*
 * Gives access to two inquiry lines and an inquiry phone number as bindable models, looked up in
 * the shared master data by fixed keys. createBindings is empty, so these fields get no derived
 * values or rules here.
 */
package unnamed;

public class InquiryContact implements IInquiryContact {

	private final String keyInquiry1 = AbstractStammdata.key("Rückfragen_1");
	private final String keyInquiry2 = AbstractStammdata.key("Rückfragen_2");
	private final String keyInquiryPhone = AbstractStammdata
			.key("Rückfragen_Tel");
	final AbstractStammdata aw;

	protected InquiryContact(AbstractStammdata stammdata) {
		this.aw = stammdata;
	}

	@Override
	public BindableModel getInquiry1() {
		return aw.fieldModel(keyInquiry1);
	}

	@Override
	public BindableModel getInquiry2() {
		return aw.fieldModel(keyInquiry2);
	}

	@Override
	public BindableModel getInquiryPhone() {
		return aw.fieldModel(keyInquiryPhone);
	}

	@Override
	public void createBindings() {
	}
}
