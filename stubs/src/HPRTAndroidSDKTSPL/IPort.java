/*
 * Stand-in for IPort of the HPRT (Hanyin) TSPL Android SDK (HPRTAndroidSDKTSPL.jar), which no
 * registry serves. The code only declares a variable of this type (HMPrintUtils_D45.printer), so
 * it has no members here.
 */
package HPRTAndroidSDKTSPL;

public interface IPort {
}
