package unnamed;

import java.util.Date;

/**
 * Fields related to UI representation of liabilities. 
 *
 *
 */
public interface LiabilityFields {

    /**
     * @return name
     */
    ValueField<String> getName();
    
    /**
     * @return surname
     */
    ValueField<String> getSurname();  
    
    /**
     * @return business partner identity number
     */
    ValueField<String> getIdentityNumber();   
    
    /**
     * @return business partner tax number
     */
    ValueField<String> getTaxNumber();         
    
    /**
     * @return address
     */
    ValueField<String> getAddress();
    
    /**
     * @return city
     */
    ValueField<String> getCity();
    
    /**
     * @return postal code
     */
    ValueField<String> getPostalCode();
    
    /**
     * @return country
     */
    ValueField<String> getCountry();

    /**
     * @return phone
     */
    ValueField<String> getPhone();

    /**
     * @return email
     */
    ValueField<String> getEmail();

    /**
     * @return bank account
     */
    ValueField<String> getBankAccount();

    /**
     * getAmount1 to getAmount8 are told apart only by their index. Keep each index bound to the
     * same field.
     */
    ValueField<Double> getAmount1();

    ValueField<Double> getAmount2();

    ValueField<Double> getAmount3();

    /**
     * @return date
     */
    ValueField<Date> getDate();

    /**
     * @return amount 4
     */
    ValueField<Double> getAmount4();    
    
    /**
     * @return amount 5
     */
    ValueField<Double> getAmount5();    
    
    /**
     * @return amount 6
     */
    ValueField<Double> getAmount6();    
    
    /**
     * @return note
     */
    ValueField<String> getNote();  

    /**
     * @return reference
     */
    ValueField<String> getReference();

    /**
     * @return amount 7
     */
    ValueField<Double> getAmount7();   
    
    /**
     * @return amount 8
     */
    ValueField<Double> getAmount8();       
 }
