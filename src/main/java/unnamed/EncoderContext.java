/*
 * Holds the state of one encoding pass: the message as single-byte characters, the codeword
 * output, a read position and the chosen symbol size. Callers move pos, append codewords and call
 * updateSymbolInfo so the symbol grows as codewords build up.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

  public final String msg;
  public final StringBuilder codewords;
  public int newEncoding;
  public SymbolSpec symbolInfo;
  public int skipAtEnd;
  public ShapeHint shapeHint;
  public SymbolDimension minShape;
  public SymbolDimension maxShape;

  public EncoderContext(String msg) {
    // ISO-8859-1 turns characters it cannot map into '?', so a '?' byte where the source has no
    // '?' marks an unsupported character.
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      // Masking with 0xff turns the signed byte into a char from 0 to 255; for example, byte -23
      // becomes 233.
      char ch = (char) (msgBinary[i] & 0xff);
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.msg = sb.toString();
    this.shapeHint = ShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    // -1 means no encoding switch is pending.
    newEncoding = -1;
  }

  public void setSkipAtEnd(int count) {
    this.skipAtEnd = count;
  }

  public char getCurrentChar() {
    return msg.charAt(pos);
  }

  public String getMessage() {
    return msg;
  }


  public int getNewEncoding() {
    return newEncoding;
  }

  public boolean hasMore() {
    // Characters covered by skipAtEnd count as already consumed. With a 10-character message,
    // skipAtEnd 2 and pos 8, hasMore is false.
    return pos < getTotalMessageCharCount();
  }

  public void resetNewEncoding() {
    this.newEncoding = -1;
  }

  public int getRemainingCharacters() {
    return getTotalMessageCharCount() - pos;
  }

  public void setShapeHint(ShapeHint shape) {
    this.shapeHint = shape;
  }

  // Ignored: the shape range is never stored
  public void setShapeRange(SymbolDimension min, SymbolDimension max) {}

  public void ensureSymbolInfo(final int dataCodewords) {
    // A lookup happens only when no symbol is chosen yet or the current one is too small. The
    // symbol can therefore grow but never shrinks until resetSymbolInfo.
    if (this.symbolInfo == null || dataCodewords > this.symbolInfo.getDataCapacity()) {
      this.symbolInfo = SymbolSpec.lookup(dataCodewords, shapeHint, minShape, maxShape, true);
    }
  }

  public void updateSymbolInfo() {
    ensureSymbolInfo(getCodewordCount());
  }

  public void resetSymbolInfo() {
    this.symbolInfo = null;
  }

  public StringBuilder getCodewords() {
    return codewords;
  }

  public int getCodewordCount() {
    return this.codewords.length();
  }

  public SymbolSpec getSymbolInfo() {
    return symbolInfo;
  }

  /**
   * Read position in msg; it starts at 0 and is moved by callers, not by the methods here.
   */
  public int pos;

  /**
   * Appends the character without checking for validity.
   *
   * @param c the character to append
   */
  public void writeCharAtPos(char c) {
    codewords.append(c);
  }

  /**
   * Appends the characters without checking for validity.
   *
   * @param s the String to append
   */
  public void writeCharsAt(String s) {
    codewords.append(s);
  }

  public void setNewEncoding(int enc) {
    this.newEncoding = enc;
  }

  public final int getTotalMessageCharCount() {
    return msg.length() - skipAtEnd;
  }
}
