package unnamed;

import uniffi.ferrostar.VisualInstruction;

/** Stand-in for Ferrostar's instruction row slot: the row's leading content composed for one instruction. */
public final class InstructionContentLambda implements BinaryFunction {
    public final Object content;
    public final VisualInstruction instruction;
    public final byte kind;

    public InstructionContentLambda(Object content, VisualInstruction instruction, byte kind) {
        this.content = content;
        this.instruction = instruction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ComposableBlock.call(content, instruction, composer, 0);
    }
}
