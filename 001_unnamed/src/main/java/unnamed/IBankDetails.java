package unnamed;

/**
 * The bank fields with the fields derived from them.
 */
public interface IBankDetails extends BankDataBase {

    void createBindings();

    BindableModel getBankNameAndBranch();

    BindableModel getIbanTrimmed();

    BindableModel getIbanCHTrimmed();

    BindableModel getIbanPostAccountTrimmed();

    BindableModel getIbanPostAccountCHTrimmed();

    default void init() {
        createBindings();
    }
}
