package com.renlenix.flmshd.network;

public class JsonUtil {


    /**
     * Appends one tab per level; a zero or negative indent appends nothing, so a stray closing
     * bracket that drives the count below zero only loses indentation.
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * @return 返回指定字符串的格式化后结果
     * @see 将json字符串格式化
     */
    public static String formatJson(String jsonStr) {
        // Null and empty input both give an empty string, never null.
        if (null == jsonStr || "".equals(jsonStr))
            return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            // Quote state is not tracked, so brackets and commas inside string values are also
            // broken onto new lines. Example: {"a":1,"b":[2]} becomes the lines {, tab "a":1,, tab
            // "b":[, two tabs 2, tab ], and }.
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    // The newline and dedent come before the closing bracket so it lines up with
                    // its opener's line; {} becomes {, a tab-only line at the outer depth plus
                    // one, then }.
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // Only the one preceding character is checked: a comma right after a backslash
                    // stays on its line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    public static String decodeUnicode(String theString) {

        char aChar;

        int len = theString.length();

        StringBuffer outBuffer = new StringBuffer(len);

        for (int x = 0; x < len; ) {

            // x is advanced in the body, not the loop header, because an escape consumes two or
            // six characters.
            aChar = theString.charAt(x++);

            if (aChar == '\\') {

                // A lone backslash at the end makes charAt throw StringIndexOutOfBoundsException.
                aChar = theString.charAt(x++);

                if (aChar == 'u') {

                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4)+10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4)+10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    // Only t, r, n and f become control characters; any other escaped character,
                    // such as a quote, a backslash or b, is kept without its backslash.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }

        return outBuffer.toString();

    }
}
