/*
 * Holds a security's name, code, price, limit, target and three flags. Name, code, limit and
 * marked are fixed once the object is constructed.
 */
package unnamed;

import java.util.logging.Logger;

public class SecurityHolding {

    private static final Logger logger = Logger.getLogger(SecurityHolding.class.getName());

    /**
     * locked is not a parameter and always starts false.
     */
    public SecurityHolding(String name, String code, Double price, boolean active, Double limit, boolean marked, Double target) {
        this.name = name;
        this.code = code;
        this.price = price;
        this.active = active;
        this.locked = false;
        this.limit = limit;
        this.marked = marked;
        this.target = target;
    }
    private String name;
    private String code;
    private Double price;
    private boolean active;
    private boolean locked;
    /**
     * limit and target are nullable Double values; of these, only target can change after
     * construction.
     */
    private Double limit;
    private Double target;
    private boolean marked;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Double getLimit() {
        return limit;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Package-private, so only classes in this package can lock or unlock a holding.
     */
    void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Double getTarget() {
        return target;
    }

    public void setTarget(Double target) {
        this.target = target;
    }

    public boolean isMarked() {
        return marked;
    }
}
