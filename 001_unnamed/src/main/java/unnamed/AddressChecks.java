package unnamed;

/**
 * Rules on the address of the master data: a Swiss post code has four digits.
 */
public class AddressChecks {

    public AddressChecks(AbstractStammdata data) {
        final AddressBase address = data.getAddress();
        ValidationRule rule = new ValidationRule(data.text("ErrMsg_Wrong_Post_PLZ"));
        rule.addCheck(new Condition() {
            public boolean evaluate() {
                String land = address.getLand().getText().trim();
                boolean swiss = land.length() == 0 || land.equalsIgnoreCase("Schweiz") || land.equalsIgnoreCase("CH");
                return !swiss || address.getPlz().isEmpty() || address.getPlz().getText().trim().matches("\\d{4}");
            }
        });
        rule.setFocus(address.getPlz());
        data.addRule(rule);
    }
}
