package com.syteto.sanFangDelivery.utils.BluePrint.utils;

/**
 * 打印机指令集
 * ESC: receipt printers driven with ESC/POS bytes (EscCommand); TSC: label printers driven with
 * TSPL (LabelCommand).
 */
public enum PrinterCommand {
    ESC,
    TSC
}
