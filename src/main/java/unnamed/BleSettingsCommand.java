package unnamed;

/**
 * The user profile as the watch takes it (0x02): a type byte, two values and a flag byte.
 */
public class BleSettingsCommand {
    private final byte type;
    private final int firstValue;
    private final int secondValue;
    private final byte flag;

    public BleSettingsCommand(byte type, int firstValue, int secondValue, byte flag) {
        this.type = type;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
    }

    public byte getType() {
        return type;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public byte getFlag() {
        return flag;
    }
}
