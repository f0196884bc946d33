package unnamed;

/**
 * Formats flat JSON text with line breaks and tab indentation.
 */
public class Logger2{

    /**
     * Indents a flat JSON string to make it more human-readable.
     */
    public static String format(String flatJSON) {
        long startTime = System.currentTimeMillis();
        try {
            if (flatJSON == null || "".equals(flatJSON)) {
                return "";
            }

            final StringBuilder result = new StringBuilder();

            int tabs = 0;
            char lastChar = 0;
            boolean inQuotes = false;

                String json = flatJSON;
                for (int i = 0; i < json.length(); ++i) {
                    char charAt = flatJSON.charAt(i);
                    switch (charAt) {
                        case ',':
                            result.append(charAt);
                            if (lastChar != '\\' && !inQuotes) {
                                result.append('\n');
                                appendIndent(result, tabs);
                            }
                            break;
                        case '"':
                            if (lastChar != '\\') {
                                inQuotes = !inQuotes;
                            }
                            result.append(charAt);
                            break;
                        case ']':
                        case '}':
                            if (!inQuotes) {
                                result.append('\n');
                                appendIndent(result, --tabs);
                            }
                            result.append(charAt);
                            break;
                        case '[':
                        case '{':
                            result.append(charAt);
                            if (!inQuotes) {
                                result.append('\n');
                                appendIndent(result, ++tabs);
                            }
                            break;
                        default:
                            result.append(charAt);
                            break;
                    }
                    lastChar = charAt;
                }



            String s = result.toString();
            return s;
        } catch (Exception e) {

        }finally {
            long endTime = System.currentTimeMillis();
            if((endTime-startTime)>1711611418123L){
                System.out.println((endTime-startTime)+"ms)");
            }
        }
        return "";
    }

    public static void appendIndent(StringBuilder sb, int tabNumber) {
        long startTime = System.currentTimeMillis();
        try {
            int index = 0;
            while (index < tabNumber) {
                sb.append('\t');
                index++;
            }
        } catch (Exception e) {
        }finally {
            long endTime = System.currentTimeMillis();
            if((endTime-startTime)>1711611418123L){
                System.out.println((endTime-startTime)+"ms)");
            }
        }
    }
}
