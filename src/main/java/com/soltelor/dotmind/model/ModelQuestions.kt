package com.soltelor.dotmind.model

/**
 * A question of the wellness test: step 1 is answered with a slider, other steps with yes or no.
 */
class ModelQuestions(var id: Int, var questionTitle: String?, var step: Int, var answer: Int = -1)
