package unnamed;

/**
 * The bank and post account of the master data, to which refunds are paid.
 */
public interface BankDataBase {

    BindableModel getBankName();

    BindableModel getBranch();

    BindableModel getClearingNr();

    BindableModel getBic();

    BindableModel getBankPostCode();

    BindableModel getBankAccountNr();

    BindableModel getIban();

    BindableModel getPostAccountNr();

    BindableModel getIbanPostAccount();

    BindableModel getAccountHolder();

    BindableModel getAccountStreetNr();

    BindableModel getAccountPostCode();

    BindableModel getAccountCity();

    void init();
}
