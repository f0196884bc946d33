// Stand-in for the BASE64Decoder jar (a copy of sun.misc's character decoder in package "Decoder"), which no
// registry here serves: thrown by a decoder when its input stream has no more data.
package Decoder;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
