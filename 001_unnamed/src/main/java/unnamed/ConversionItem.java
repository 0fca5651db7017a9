package unnamed;

/**
 * A part of a declaration that is taken over from the previous year; its flag is the code of the
 * part (module).
 */
public class ConversionItem {

    private final byte flag;

    public ConversionItem(byte flag) {
        this.flag = flag;
    }

    public byte getFlag() {
        return flag;
    }
}
