/*
 * Empty base for use case request objects that carry call arguments.
 */
package com.talvazo.football.football365.domain.interactor

abstract class UseCaseType
