package unnamed

/** Silences the speaker when the route is replaced or navigation stops. */
class InstructionSpeakerTask(private val speaker: SpeechManager, private val kind: Int) : () -> Unit {
    override fun invoke() = speaker.stop()
}
