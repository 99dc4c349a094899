// Stands in for play-services-oss-licenses' resources holder (package name and its resources).
package af

class m_2(@JvmField val packageName: String, @JvmField val resources: android.content.res.Resources)
