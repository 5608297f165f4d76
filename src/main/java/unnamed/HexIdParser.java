package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HexIdParser {
    public static long parseHexId(String filePath) {
        // Stays -1 when nothing matches or the digits exceed Long.MAX_VALUE; "a_0x1A.bin" yields
        // 26.
        long result = -1;
        // hex digits after "0x", directly followed by the file extension at the end
        final Pattern REGEX = Pattern.compile("(?<=0x)[0-9a-fA-F]+(?=\\.[0-9a-zA-Z]+$)");
        Matcher matcher = REGEX.matcher(filePath);
        if (matcher.find()) {
            try { // parse the matched digits in base 16
                result = Long.valueOf(matcher.group(0), 16);
            } catch (Exception e) {

            }
        }
        return result;
    }
}
