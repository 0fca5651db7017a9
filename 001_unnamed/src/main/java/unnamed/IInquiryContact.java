/*
 * Inquiry contact fields, plus a hook that builds their bindings.
 */
package unnamed;

public interface IInquiryContact extends InquiryBase {

    void createBindings();
}
