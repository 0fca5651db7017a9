package unnamed;

/**
 * The person the tax office may ask about the declaration.
 */
public interface InquiryBase {

    BindableModel getInquiry1();

    BindableModel getInquiry2();

    BindableModel getInquiryPhone();
}
