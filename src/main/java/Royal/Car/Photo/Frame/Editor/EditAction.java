package Royal.Car.Photo.Frame.Editor;

/**
 * What the editor's action handler starts: APPLY_A picks the photo from the gallery, APPLY_B takes
 * it with the camera.
 */
enum EditAction {
    /**
     * Only APPLY_A is tested for; any other value starts the camera.
     */
    APPLY_A, APPLY_B
}
