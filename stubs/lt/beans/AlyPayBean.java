// Stand-in for the device cloud SDK's bean lt.beans.AlyPayBean, which no registry serves; the app only
// passes it through to the cloud.
package lt.beans;

public class AlyPayBean {
}
