package com.syteto.sanFangDelivery.utils.BluePrint.gprinter;

/**
 * 佳博标签指令（TSC）
 * BluePrintManager keeps one of these as a field; the label jobs themselves are built with the
 * Gprinter SDK's com.gprinter.command.LabelCommand, which this class is.
 */
public class LabelCommand extends com.gprinter.command.LabelCommand {

    public LabelCommand() {
        super();
    }
}
