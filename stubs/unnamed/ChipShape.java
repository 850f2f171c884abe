package unnamed;

/** Stand-in for the material3 chip-row colours R8 named ChipShape, handed to the chip slots as a plain value. */
public class ChipShape {
}
