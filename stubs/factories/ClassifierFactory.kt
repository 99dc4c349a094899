// Stands in for Compose foundation's classifier-creating block: makes and keeps a TextClassifier.
package factories

import android.view.textclassifier.TextClassifier
import classify.ClassifierHolder
import kotlinx.coroutines.CoroutineScope

class ClassifierFactory(val holder: ClassifierHolder, continuation: Any?, val kind: Int) :
    suspend (CoroutineScope) -> TextClassifier? {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier? =
        holder.create().also { holder.classifier = it }
}
