// AdMob's client logger under the name DelegateAdapter uses: the same stand-in as logging.AdLogger.
package adslog

typealias AdLogger = logging.AdLogger
