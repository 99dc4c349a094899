// Stands in for an AdMob holder of an ad listener.
package ads;

public class AdLoadListenerHolder {
    public AdListener listener;
}
