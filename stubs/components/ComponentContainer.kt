// firebase-components' ComponentContainer under the name the Firebase registrars use: the same stand-in as container.ComponentContainer.
package components

typealias ComponentContainer = container.ComponentContainer
