// Stands in for Compose foundation's text-classifier holder: the classifier and the lock that guards its creation.
package classify

import android.view.textclassifier.TextClassifier
import java.util.concurrent.locks.ReentrantLock

class ClassifierHolder(val create: () -> TextClassifier?) {
    @JvmField val lock = ReentrantLock()
    @JvmField var classifier: TextClassifier? = null
}
