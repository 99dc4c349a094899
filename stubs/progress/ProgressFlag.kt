// Stands in for activity-compose's predictive-back handler state: whether it is enabled.
package progress

class ProgressFlag(@JvmField var enabled: Boolean)
